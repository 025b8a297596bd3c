package unnamed;

final class BlobReaderC extends LazyBytes {

  BlobReaderC(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.decode("");
  }
}
