/*
 * A fixed-size inventory whose slots are stored in an ItemStack array, with a name that doubles as
 * the translation key for its display component. Reads outside the array's bounds return null, and
 * writes outside them are ignored.
 */
package dan200.computercraftedu.shared.util;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class SimpleInventory extends TemplateInventory {
    private String m_name;
    private ItemStack[] m_contents;

    public SimpleInventory(String name, int size) {
        // Every slot starts null, and the slot count stays at size.
        this(name, new ItemStack[size]);
    }

    /**
     * The given array is stored as the slot storage, so its length is the slot count.
     */
    public SimpleInventory(String name, ItemStack[] contents) {
        m_name = name;
        m_contents = contents;
    }

    @Override
    public int func_70302_i_() {
        return m_contents.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        if (slot >= 0 && slot < func_70302_i_()) {
            return m_contents[slot];
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot >= 0 && slot < func_70302_i_()) {
            m_contents[slot] = stack;
        }
    }

    @Override
    public String func_70005_c_() {
        return m_name;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(func_70005_c_());
    }

}
