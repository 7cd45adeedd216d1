package app.elf;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the fixed-size ELF fields that the header, program-header, section-header and dynamic-entry
 * classes of this package ask for, at absolute offsets of the file. The caller's buffer carries the
 * byte order (its size must be at least the width read).
 */
public class ElfReader {
    private final FileChannel channel;

    public ElfReader(FileChannel channel) {
        this.channel = channel;
    }

    /** An unsigned 16-bit field (Elf32_Half / Elf64_Half). */
    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    /** An unsigned 32-bit field (Elf32_Word, Elf32_Addr, Elf32_Off, Elf64_Word). */
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /** A 64-bit field (Elf64_Xword, Elf64_Addr, Elf64_Off). */
    public long readXword(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long position = offset;
        while (buffer.hasRemaining()) {
            int count = channel.read(buffer, position);
            if (count == -1) {
                throw new EOFException();
            }
            position += count;
        }
        buffer.position(0);
    }
}
