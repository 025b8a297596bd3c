package unnamed;

final class EmptyPayloadBlob extends LazyBytes {
    EmptyPayloadBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.encode("");
    }
}
