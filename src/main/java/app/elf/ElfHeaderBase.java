package app.elf;

import java.io.IOException;

/**
 * The fields of an ELF file header that ElfHeader32 and ElfHeader64 read, and the entries they hand
 * out by index.
 */
public abstract class ElfHeaderBase {
    public boolean bigEndian;
    public int type;
    public long phoff;
    public long shoff;
    public int phentsize;
    public int phnum;
    public int shentsize;
    public int shnum;
    public int shstrndx;

    public abstract ElfDynamicBase getDynamicStructure(long offset, int index) throws IOException;

    public abstract ElfProgramHeaderBase getProgramHeader(long index) throws IOException;

    public abstract ElfSectionHeader getSectionHeader(int index) throws IOException;
}
