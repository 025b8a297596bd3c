package unnamed;

final class LazyEmptyBytesB extends LazyBytes {

    LazyEmptyBytesB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return decode("");
    }
}
