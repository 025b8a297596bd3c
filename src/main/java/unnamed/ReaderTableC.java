package unnamed;

final class ReaderTableC {

  static final ByteCodec[] readers = {
    new ByteReaderC(ByteCodec.decode("")),
    new ByteReaderD(ByteCodec.decode("")),
  };
}
