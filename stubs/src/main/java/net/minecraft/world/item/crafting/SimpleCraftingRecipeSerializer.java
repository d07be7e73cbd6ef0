// Stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.*;

public record SimpleCraftingRecipeSerializer<T extends Recipe<?>>(Factory<T> constructor) implements RecipeSerializer<T> {
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        // An unknown category throws here; the game falls back to misc.
        return constructor.create(id, CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    public interface Factory<T> {
        T create(ResourceLocation id, CraftingBookCategory category);
    }
}
