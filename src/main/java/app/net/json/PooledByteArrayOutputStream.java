/*
 * Wraps ByteArrayOutputStream so that every buffer it holds comes from the given ByteArrayPool
 * rather than fresh allocation. The constructor takes the first buffer from the pool. Each write
 * calls ensureCapacity first, which swaps in a larger pooled buffer and hands the old one back.
 * close returns the current buffer, and so does finalize.
 */
package app.net.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * ByteArrayOutputStream that takes its buffers from a {@link ByteArrayPool} and hands them back
 * when they are replaced or the stream is closed.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    public final ByteArrayPool pool;
    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Requests at least 256 bytes, so a size of 10 still asks the pool for 256.
        buf = pool.getBuf(Math.max(size, 256));
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // Clears the field once the buffer belongs to the pool again, so the closed stream keeps
        // no reference to it.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    public final void ensureCapacity(int minRequiredCapacity){
        if (count + minRequiredCapacity > buf.length) {
            // Doubles the needed total. With count 200, a 100-byte write and a 256-byte buffer, it
            // asks for 600 bytes.
            byte[] newbuf = pool.getBuf((count + minRequiredCapacity) * 2);
            // Copies only the filled part, the first count bytes, into the new buffer.
            System.arraycopy(buf, 0, newbuf, 0, count);
            pool.returnBuf(buf);
            buf = newbuf;
        }
    }
    @Override public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing here first means the base write finds enough room and never allocates a buffer
        // of its own.
        ensureCapacity(len);
        super.write(buffer,offset,len);
    }

    @Override public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
