package unnamed;

final class BlobReaderB extends LazyBytes {

  BlobReaderB(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.decode("");
  }
}
