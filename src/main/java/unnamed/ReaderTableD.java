package unnamed;

final class ReaderTableD {

  static final ByteCodec[] readers = {
    new ByteReaderE(ByteCodec.decode("")),
    new ByteReaderF(ByteCodec.decode("")),
  };
}
