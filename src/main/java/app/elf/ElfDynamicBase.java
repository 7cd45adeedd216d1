package app.elf;

/**
 * One entry of the dynamic section: d_tag and d_val, read by ElfDynamic32 and ElfDynamic64.
 */
public abstract class ElfDynamicBase {
    public long tag;
    public long val;
}
