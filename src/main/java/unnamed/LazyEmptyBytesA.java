package unnamed;

final class LazyEmptyBytesA extends LazyBytes {

    LazyEmptyBytesA(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return decode("");
    }
}
