/*
 * Supplies the mixin config file name, built from the mod id, to the late mixin loading hook.
 */
package zaltavel;

import com.google.common.collect.Lists;

import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class MixinLoader implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Lists.newArrayList("mixins." + Tags.MODID + ".json");
    }
}
