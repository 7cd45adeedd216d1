package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads only the info field of one 64-bit ELF section header entry.
 */
public class ElfSectionHeader64  extends ElfSectionHeader {
    public ElfSectionHeader64(ElfReader reader, ElfHeaderBase header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The info field is at byte 44 and is still 4 bytes wide in ELF64, so readWord is used.
        // With shoff 2000, shentsize 64 and index 1 it is read at 2108.
        this.info = reader.readWord(buffer, header.shoff + index * header.shentsize + 44);
    }
}
