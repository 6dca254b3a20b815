package zone.rong.mixinbooter;

import java.util.List;

/** Stand-in for MixinBooter's late mixin loader. */
public interface ILateMixinLoader {

    List<String> getMixinConfigs();
}
