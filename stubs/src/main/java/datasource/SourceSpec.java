/*
 * Stand-in for the media library's data spec: the Uri and request details of a media source
 * read (HTTP method, body, headers, position, length or -1, cache key, flags).
 */
package datasource;

import android.net.Uri;

import java.util.Map;

public final class SourceSpec {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public SourceSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
                      long position, long length, String key, int flags) {
        if (position < 0 || (length <= 0 && length != -1)) {
            throw new IllegalArgumentException("position " + position + ", length " + length);
        }
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
