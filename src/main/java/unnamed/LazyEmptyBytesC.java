package unnamed;

final class LazyEmptyBytesC extends LazyBytes {

    LazyEmptyBytesC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return decode("");
    }
}
