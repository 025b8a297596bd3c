package unnamed;

final class EmptyBytesSourceC
extends LazyBytes {

    EmptyBytesSourceC(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }

}
