package unnamed;

final class EmptyBytesSourceB
extends LazyBytes {

    EmptyBytesSourceB(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }

}
