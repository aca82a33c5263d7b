/*
 * Item removal, slot clearing and NBT save/load are built on four abstract members: slot count,
 * slot read, slot write and name. Every change goes through func_70299_a, so a subclass's own
 * write logic runs each time. Saving stores only non-null slots, each tagged with its index under
 * "Items". Loading fills a fresh array before writing every slot, so slots missing from the tag
 * end up null. The remaining interface methods return fixed values or do nothing.
 */
package dan200.computercraftedu.shared.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IChatComponent;

public abstract class TemplateInventory implements IInventory {
    @Override
    public abstract int func_70302_i_();

    @Override
    public abstract ItemStack func_70301_a( int i );

    @Override
    public abstract void func_70299_a( int i, ItemStack stack );

    @Override
    public abstract String func_70005_c_();

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public abstract IChatComponent func_145748_c_();

    @Override
    public ItemStack func_70298_a( int slotN, int itemN ) {
        ItemStack existing = func_70301_a( slotN );
        if( existing != null ) {
            if( existing.field_77994_a <= itemN ) {
                func_70299_a( slotN, null );
                return existing;
            } else {
                ItemStack part = existing.func_77979_a( itemN );
                // If the split left existing at zero, the slot is cleared; otherwise existing is
                // written back through func_70299_a.
                if( existing.field_77994_a == 0 ) {
                    func_70299_a( slotN, null );
                } else {
                    func_70299_a( slotN, existing );
                }
                return part;
            }
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b( int slotN ) {
        // Returns the slot's stack, which may be null, and empties the slot.
        ItemStack stack = func_70301_a( slotN );
        func_70299_a( slotN, null );
        return stack;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a( EntityPlayer player ) {
        return true;
    }

    @Override
    public void func_174889_b( EntityPlayer player ) {
    }

    @Override
    public void func_174886_c( EntityPlayer player ) {
    }

    @Override
    public boolean func_94041_b( int slotN, ItemStack stack ) {
        return true;
    }

    @Override
    public void func_174888_l() {
        // Nulls every slot through the write method.
        int size = func_70302_i_();
        for( int i = 0; i < size; i++ ) {
            func_70299_a( i, null );
        }
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public int func_174887_a_( int id ) {
        return 0;
    }

    @Override
    public void func_174885_b( int id, int value ) {
    }

    // Save/load

    public void writeToNBT( NBTTagCompound compound ) {
        // Write items
        NBTTagList list = new NBTTagList();
        int size = func_70302_i_();
        for( int i = 0; i < size; i++ ) {
            ItemStack stack = func_70301_a( i );
            if( stack != null ) {
                NBTTagCompound itemtag = new NBTTagCompound();
                // The index is stored as a signed byte, so slots above 127 are saved as negative
                // values; readFromNBT masks with 0xff to get back 0 to 255.
                itemtag.func_74774_a( "Slot", (byte) i );
                stack.func_77955_b( itemtag );
                list.func_74742_a( itemtag );
            }
        }
        compound.func_74782_a( "Items", list );
    }

    public void readFromNBT( NBTTagCompound compound ) {
        // Scrap old contents
        NBTTagList list = compound.func_150295_c( "Items", 10 );
        // Items are read into a fresh array, so any slot with no entry in the list becomes null
        // instead of keeping its old stack.
        int size = func_70302_i_();
        ItemStack[] newContents = new ItemStack[size];

        // Read items
        for( int i = 0; i < list.func_74745_c(); i++ ) {
            NBTTagCompound itemtag = list.func_150305_b( i );
            int slot = itemtag.func_74771_c( "Slot" ) & 0xff;
            // Entries whose slot is beyond this inventory's size are dropped.
            if( slot >= 0 && slot < newContents.length ) {
                newContents[slot] = ItemStack.func_77949_a( itemtag );
            }
        }

        // Replace old contents
        for( int i = 0; i < size; i++ ) {
            // Every slot is written, including null ones, so all previous contents are replaced.
            func_70299_a( i, newContents[i] );
        }
    }

}
