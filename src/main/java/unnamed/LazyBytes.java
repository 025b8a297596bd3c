package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyBytes extends ByteCodec {

    private static final WeakReference<byte[]> EMPTY_REF =
            new WeakReference<>(null);

    // Weakly cached result of createBytes(), rebuilt once collected
    private WeakReference<byte[]> cachedRef = EMPTY_REF;

    LazyBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = cachedRef.get();
            if (bytes == null) {
                bytes = createBytes();
                cachedRef = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] createBytes();
}
