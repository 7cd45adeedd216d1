/*
 * Parses the fields of a 32-bit ELF file header at fixed byte offsets, using the byte order the
 * caller passes in. It also creates the 32-bit dynamic, program-header and section-header readers.
 * Each reader receives this header so it can use bigEndian, phoff, shoff and the entry sizes and
 * counts read here.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends ElfHeaderBase {
    private final ElfReader reader;

    public ElfHeader32(boolean _bigEndian, ElfReader reader) throws IOException {
        super();
        this.bigEndian = _bigEndian;
        this.reader = reader;
        // Four bytes is enough for both the 2-byte half reads and the 4-byte word reads below.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(_bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The offsets follow the ELF32 header layout, where phoff and shoff are 4-byte words and
        // the size and count fields are 2-byte halves.
        this.type = reader.readHalf(buffer, 0x10);
        this.phoff = reader.readWord(buffer, 0x1c);
        this.shoff = reader.readWord(buffer, 0x20);
        this.phentsize = reader.readHalf(buffer, 0x2a);
        this.phnum = reader.readHalf(buffer, 0x2c);
        this.shentsize = reader.readHalf(buffer, 0x2e);
        this.shnum = reader.readHalf(buffer, 0x30);
        this.shstrndx = reader.readHalf(buffer, 0x32);
    }

    @Override
    public ElfDynamicBase getDynamicStructure(long offset, int index) throws IOException {
        return new ElfDynamic32(reader, this, offset, index);
    }

    @Override
    public ElfProgramHeaderBase getProgramHeader(long index) throws IOException {
        return new ElfProgramHeader32(reader, this, index);
    }

    @Override
    public ElfSectionHeader getSectionHeader(int index) throws IOException {
        return new ElfSectionHeader32(reader, this, index);
    }
}
