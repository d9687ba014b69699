/*
 * JUnit tests of runtime helpers: chunked iteration over an ArrayMap, suspending on a
 * ResolvableFuture through a hand-made continuation, and ten ObjectEncoder singletons given values
 * of the wrong type. Waiter acts as the suspended caller: its Job is the whole coroutine context,
 * and resumeWith stores the result so a test can inspect it after the future completes.
 */
package app.healthconnect;

import static org.junit.Assert.*;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class RuntimeHelpersTest {
    @Test
    public void forEachChunkedBatches() {
        // 2000 Integer keys go in ascending order, so chunk boundaries fall at predictable keys.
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
        // Chunks hold at most 999 entries: 2000 = 999 + 999 + 2, starting at keys 0, 999 and 1998.
        assertEquals(List.of(999, 999, 2), sizes);
        assertEquals(List.of(0, 999, 1998), firstKeys);
        // An empty map must call the action zero times, or fail() trips.
        MapChunksKt.forEachChunked(new ArrayMap(0), chunk -> {
            fail();
            return null;
        });
    }

    static final class Waiter implements Continuation<Object> {
        /**
         * A Job with no parent, so cancelling it touches nothing beyond this waiter.
         */
        final CompletableJob job = JobKt.Job(null);
        Object result;

        @Override
        public CoroutineContext getContext() {
            return job;
        }

        @Override
        public void resumeWith(Object result) {
            // kotlin.Result is boxed, so a failure arrives here as a Result.Failure holding the
            // exception.
            this.result = result;
        }

        boolean cancelled() {
            return result instanceof Result.Failure && ((Result.Failure) result).exception instanceof CancellationException;
        }
    }

    @Test
    public void awaitFuture() {
        ResolvableFuture<String> done = ResolvableFuture.create();
        done.set("v");
        // A completed future returns its value at once, without suspending.
        assertEquals("v", FutureAwaitKt.awaitFuture(done, new Waiter()));

        ResolvableFuture<String> failed = ResolvableFuture.create();
        failed.setException(new IOException("x"));
        // A failed future throws its own cause, the IOException, as the assert requires.
        assertThrows(IOException.class, () -> FutureAwaitKt.awaitFuture(failed, new Waiter()));

        ResolvableFuture<String> pending = ResolvableFuture.create();
        Waiter c = new Waiter();
        // A pending future suspends: the marker comes back now and the value arrives later through
        // resumeWith.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), FutureAwaitKt.awaitFuture(pending, c));
        pending.set("late");
        assertEquals("late", c.result);

        ResolvableFuture<String> cancelled = ResolvableFuture.create();
        Waiter c2 = new Waiter();
        FutureAwaitKt.awaitFuture(cancelled, c2);
        cancelled.cancel(true);
        // Cancelling the future after suspension resumes the waiter with a CancellationException
        // failure; awaiting one already cancelled throws it directly.
        assertTrue(c2.cancelled());
        assertThrows(CancellationException.class, () -> FutureAwaitKt.awaitFuture(cancelled, new Waiter()));

        ResolvableFuture<String> waited = ResolvableFuture.create();
        Waiter c3 = new Waiter();
        FutureAwaitKt.awaitFuture(waited, c3);
        // Cancelling the caller's Job must cancel the pending future as well, and the waiter still
        // resumes with a cancellation.
        c3.job.cancel((CancellationException) null);
        assertTrue(waited.isCancelled());
        assertTrue(c3.cancelled());
    }

    @Test
    public void encodersInitialiseAndRejectValues() {
        ObjectEncoder[] encoders = {TwoTypeEncoder.INSTANCE, TwoTypeEncoderB.INSTANCE, TwoTypeEncoderC.INSTANCE,
                TwoTypeEncoderD.INSTANCE, TwoTypeEncoderE.INSTANCE, ThreeTypeEncoder.INSTANCE, FourTypeEncoder.INSTANCE,
                FiveTypeEncoder.INSTANCE, FiveTypeEncoderB.INSTANCE, FiveTypeEncoderC.INSTANCE};
        // The proxy answers every call with null, so failures come only from the value or context
        // argument.
        ObjectEncoderContext context = (ObjectEncoderContext) Proxy.newProxyInstance(
                ObjectEncoderContext.class.getClassLoader(), new Class<?>[]{ObjectEncoderContext.class}, (proxy, method, args) -> null);
        for (ObjectEncoder encoder : encoders) {
            assertNotNull(encoder);
            assertThrows(ClassCastException.class, () -> encoder.encode("x", context));
            assertThrows(NullPointerException.class, () -> encoder.encode(null, context));
            // ClassCastException is expected even with a null value, so the context argument's
            // cast fails before any null check of the value.
            assertThrows(ClassCastException.class, () -> encoder.encode(null, "not a context"));
        }
    }
}
