// Stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class RecipeManager {
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        // Missing type throws NullPointerException, unknown type IllegalArgumentException; the
        // game throws JsonSyntaxException for both.
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
        if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    // Host: loads a recipe of the mod's data pack.
    public static Recipe<?> load(ResourceLocation id) throws IOException {
        String file = "/data/" + id.namespace() + "/recipes/" + id.path() + ".json";
        try (Reader reader = new InputStreamReader(RecipeManager.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return m_44045_(id, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }
}
