/*
 * Parses the fields of a 64-bit ELF file header at fixed byte offsets in the given byte order, and
 * creates the 64-bit dynamic, program-header and section-header readers from the values it stores.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader64 extends ElfHeaderBase {
    private final ElfReader reader;

    public ElfHeader64(boolean _bigEndian, ElfReader reader) throws IOException {
        super();
        this.bigEndian = _bigEndian;
        this.reader = reader;
        // The 8-byte buffer is sized for the xword reads of phoff and shoff; the half reads also
        // fit in it.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(_bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        this.type = reader.readHalf(buffer, 0x10);
        // In the ELF64 layout the program and section header offsets are 8 bytes wide, which moves
        // every later field up compared with the 32-bit header.
        this.phoff = reader.readXword(buffer, 0x20);
        this.shoff = reader.readXword(buffer, 0x28);
        this.phentsize = reader.readHalf(buffer, 0x36);
        this.phnum = reader.readHalf(buffer, 0x38);
        this.shentsize = reader.readHalf(buffer, 0x3a);
        this.shnum = reader.readHalf(buffer, 0x3c);
        this.shstrndx = reader.readHalf(buffer, 0x3e);
    }

    @Override
    public ElfDynamicBase getDynamicStructure(long offset, int index) throws IOException {
        return new ElfDynamic64(reader, this, offset, index);
    }

    @Override
    public ElfProgramHeaderBase getProgramHeader(long index) throws IOException {
        return new ElfProgramHeader64(reader, this, index);
    }

    @Override
    public ElfSectionHeader getSectionHeader(int index) throws IOException {
        return new ElfSectionHeader64(reader, this, index);
    }
}
