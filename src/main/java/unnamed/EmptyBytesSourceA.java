package unnamed;

final class EmptyBytesSourceA
extends LazyBytes {

    EmptyBytesSourceA(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }

}
