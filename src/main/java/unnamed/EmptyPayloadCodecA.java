package unnamed;

final class EmptyPayloadCodecA extends LazyBytes {
    EmptyPayloadCodecA(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        byte[] tempBytes = ByteCodec.fromString("");
        return tempBytes;
    }
}
