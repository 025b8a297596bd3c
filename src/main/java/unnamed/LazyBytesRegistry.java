package unnamed;

final class LazyBytesRegistry {
    static final ByteCodec[] sources = new ByteCodec[] {
            new LazyEmptyBytesC(ByteCodec.decode(""))
    };
}
