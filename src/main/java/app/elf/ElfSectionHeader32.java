package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads only the info field of one 32-bit ELF section header entry.
 */
public class ElfSectionHeader32 extends ElfSectionHeader {
    public ElfSectionHeader32(ElfReader reader, ElfHeaderBase header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The info field is at byte 28 of the entry; with shoff 1000, shentsize 40 and index 2 it
        // is read at 1108.
        this.info = reader.readWord(buffer, header.shoff + index * header.shentsize + 28);
    }
}
