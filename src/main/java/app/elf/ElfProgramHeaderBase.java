package app.elf;

/**
 * The program-header fields that ElfProgramHeader32 and ElfProgramHeader64 read: p_type, p_offset,
 * p_vaddr and p_memsz.
 */
public abstract class ElfProgramHeaderBase {
    public long type;
    public long offset;
    public long vaddr;
    public long memsz;
}
