package app.healthconnect;

import static org.junit.Assert.*;

import await.CancellableWait;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import futures.ListenableTask;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import org.junit.Test;
import resume.Resumable;

public class RuntimeHelpersTest {
    @Test
    public void forEachChunkedBatches() {
        ArrayMap map = new ArrayMap(2000);
        for (int i = 0; i < 2000; i++) {
            map.put(i, "v" + i);
        }
        List<Integer> sizes = new ArrayList<>();
        List<Object> firstKeys = new ArrayList<>();
        MapChunksKt.forEachChunked(map, chunk -> {
            sizes.add(((SimpleArrayMap) chunk).size());
            firstKeys.add(((SimpleArrayMap) chunk).keyAt(0));
            return null;
        });
        assertEquals(List.of(999, 999, 2), sizes);
        assertEquals(List.of(0, 999, 1998), firstKeys);
        MapChunksKt.forEachChunked(new ArrayMap(0), chunk -> {
            fail();
            return null;
        });
    }

    static final class Continuation implements Resumable {
        Object value;
        Throwable failure;
        CancellableWait wait;

        @Override
        public void resume(Object value, Throwable failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public void onWait(CancellableWait wait) {
            this.wait = wait;
        }
    }

    @Test
    public void awaitFuture() {
        ListenableTask<String> done = new ListenableTask<>();
        done.complete("v");
        assertEquals("v", FutureAwaitKt.awaitFuture(done, new Continuation()));

        ListenableTask<String> failed = new ListenableTask<>();
        failed.completeExceptionally(new IOException("x"));
        assertThrows(IOException.class, () -> FutureAwaitKt.awaitFuture(failed, new Continuation()));

        ListenableTask<String> pending = new ListenableTask<>();
        Continuation c = new Continuation();
        assertSame(CancellableWait.SUSPENDED, FutureAwaitKt.awaitFuture(pending, c));
        pending.complete("late");
        assertEquals("late", c.value);

        ListenableTask<String> cancelled = new ListenableTask<>();
        Continuation c2 = new Continuation();
        FutureAwaitKt.awaitFuture(cancelled, c2);
        cancelled.cancel(true);
        assertTrue(c2.failure instanceof CancellationException);
        assertThrows(CancellationException.class, () -> FutureAwaitKt.awaitFuture(cancelled, new Continuation()));

        ListenableTask<String> waited = new ListenableTask<>();
        Continuation c3 = new Continuation();
        FutureAwaitKt.awaitFuture(waited, c3);
        c3.wait.cancel(null);
        assertTrue(waited.isCancelled());
        assertTrue(c3.failure instanceof CancellationException);
    }

    @Test
    public void encodersInitialiseAndRejectValues() {
        ValueEncoder[] encoders = {TwoTypeEncoder.INSTANCE, TwoTypeEncoderB.INSTANCE, TwoTypeEncoderC.INSTANCE,
                TwoTypeEncoderD.INSTANCE, TwoTypeEncoderE.INSTANCE, ThreeTypeEncoder.INSTANCE, FourTypeEncoder.INSTANCE,
                FiveTypeEncoder.INSTANCE, FiveTypeEncoderB.INSTANCE, FiveTypeEncoderC.INSTANCE};
        EncoderContext context = new EncoderContext() {};
        for (ValueEncoder encoder : encoders) {
            assertNotNull(encoder);
            assertThrows(ClassCastException.class, () -> encoder.encode("x", context));
            assertThrows(NullPointerException.class, () -> encoder.encode(null, context));
            assertThrows(ClassCastException.class, () -> encoder.encode(null, "not a context"));
        }
    }
}
