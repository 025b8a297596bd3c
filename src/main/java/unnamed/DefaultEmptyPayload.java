package unnamed;

final class DefaultEmptyPayload extends LazyBytes {
  DefaultEmptyPayload(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.encode("");
  }
}
