// Stand-in for Minecraft's EntityDimensions: an entity's width and height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

/**
 * Lacks Minecraft's fixed flag, so scaling always applies.
 */
public record EntityDimensions(float width, float height) {
    public EntityDimensions m_20388_(float scale) {
        return new EntityDimensions(width * scale, height * scale);
    }

    public AABB makeBoundingBox(Vec3 p) {
        double r = width / 2.0;
        return new AABB(p.f_82479_ - r, p.f_82480_, p.f_82481_ - r, p.f_82479_ + r, p.f_82480_ + height, p.f_82481_ + r);
    }
}
