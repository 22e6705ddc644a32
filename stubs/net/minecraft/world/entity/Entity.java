// Stand-in for Minecraft's Entity: position, motion, synced data and a plain per-tick move.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private static int nextId;
    protected final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19811_;
    public boolean f_19812_;
    public boolean f_19864_;
    public float f_19789_;
    private final EntityType<?> type;
    private final Level level;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Vec3 stuckSpeedMultiplier;
    private EntityDimensions dimensions;
    private AABB bb;
    private boolean onGround, horizontalCollision, noGravity, removed, invisible;
    private float yRot, xRot;
    private int remainingFireTicks;
    private double walked;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19804_ = new SynchedEntityData(this);
        m_8097_();
        dimensions = m_6972_(Pose.STANDING);
        bb = dimensions.makeBoundingBox(position);
    }

    protected void m_8097_() { }

    protected void m_7380_(CompoundTag tag) { }

    protected void m_7378_(CompoundTag tag) { }

    /**
     * Saves only what the subclass hook writes; Minecraft also stores position, motion, UUID and
     * more before it.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    public Level m_9236_() { return level; }

    public int m_19879_() { return id; }

    public UUID getUUID() { return uuid; }

    public Component m_5677_() { return Component.m_237115_(type.m_20675_()); }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        bb = dimensions.makeBoundingBox(position);
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public AABB m_20191_() { return bb; }

    public float getBbWidth() { return dimensions.width(); }

    public float m_20206_() { return dimensions.height(); }

    public double m_20227_(double scale) { return m_20186_() + m_20206_() * scale; }

    /**
     * Eye height is always 0.85 of the box height here; Minecraft lets each entity type and pose
     * set its own.
     */
    public double getEyeY() { return m_20227_(0.85); }

    public double m_20208_(double scale) {
        return m_20185_() + getBbWidth() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20262_(double scale) {
        return m_20189_() + getBbWidth() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20187_() { return m_20227_(f_19796_.m_188500_()); }

    public double m_20238_(Vec3 p) {
        double dx = m_20185_() - p.f_82479_, dy = m_20186_() - p.f_82480_, dz = m_20189_() - p.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity e) { return m_20238_(e.position); }

    public boolean m_20096_() { return onGround; }

    public boolean isHorizontalCollision() { return horizontalCollision; }

    public void m_20242_(boolean value) { noGravity = value; }

    public boolean isNoGravity() { return noGravity; }

    public boolean m_20145_() { return invisible; }

    public void m_6842_(boolean value) { invisible = value; }

    // Sprinting changes nothing in the stand-in world.
    public void m_6858_(boolean value) { }

    public void m_146922_(float value) { yRot = value; }

    public void m_146926_(float value) { xRot = value; }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    public boolean m_5825_() { return type.fireImmune; }

    public DamageSources m_269291_() { return DAMAGE_SOURCES; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_6094_() { return false; }

    public boolean m_6063_() { return true; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }

    public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }

    public void m_6210_() {
        dimensions = m_6972_(Pose.STANDING);
        bb = dimensions.makeBoundingBox(position);
    }

    public void m_7350_(EntityDataAccessor<?> key) { }

    protected void m_7355_(BlockPos pos, BlockState state) { }

    public void m_7601_(BlockState state, Vec3 multiplier) {
        f_19789_ = 0.0F;
        stuckSpeedMultiplier = multiplier;
    }

    public void m_8119_() {
        baseTick();
        travel();
    }

    protected void baseTick() {
        f_19797_++;
        if (remainingFireTicks > 0) {
            // Water never puts fire out here, and a fire-immune entity loses one tick per tick,
            // where Minecraft takes four.
            if (remainingFireTicks % 20 == 0 && !m_5825_())
                m_6469_(m_269291_().onFire(), 1.0F);
            remainingFireTicks--;
        }
    }

    // Gravity unless no-gravity, the move, then air or ground friction.
    protected void travel() {
        // Gravity is added before the move and ground friction is fixed; Minecraft applies gravity
        // after the move and takes friction from the block below, giving 0.546 for most blocks.
        if (!noGravity)
            deltaMovement = deltaMovement.add(0, -0.08, 0);
        move(deltaMovement);
        double friction = onGround ? 0.546 : 0.91;
        deltaMovement = deltaMovement.multiply(friction, 0.98, friction);
    }

    // Moves by the given amount, stopped by the collision boxes of the blocks on the way, Y first.
    public void move(Vec3 delta) {
        if (stuckSpeedMultiplier != null) {
            // Motion is left as it was; Minecraft zeroes it after a stuck move.
            delta = delta.multiply(stuckSpeedMultiplier.f_82479_, stuckSpeedMultiplier.f_82480_, stuckSpeedMultiplier.f_82481_);
            stuckSpeedMultiplier = null;
        }
        double[] want = {delta.f_82479_, delta.f_82480_, delta.f_82481_};
        double[] got = want.clone();
        List<AABB> boxes = blockBoxes(bb.m_82400_(delta.length() + 1.0));
        AABB box = bb;
        // Axes always go Y, X, Z with no step-up; Minecraft clips the longer horizontal move first
        // and lets entities step up low edges.
        for (int axis : new int[] {1, 0, 2}) {
            for (AABB b : boxes)
                got[axis] = clip(b, box, axis, got[axis]);
            box = box.move(axis == 0 ? got[0] : 0, axis == 1 ? got[1] : 0, axis == 2 ? got[2] : 0);
        }
        bb = box;
        position = new Vec3((box.f_82288_ + box.f_82291_) / 2, box.f_82289_, (box.f_82290_ + box.f_82293_) / 2);
        horizontalCollision = got[0] != want[0] || got[2] != want[2];
        onGround = want[1] < 0 && got[1] != want[1];
        deltaMovement = new Vec3(got[0] != want[0] ? 0 : deltaMovement.f_82479_,
                got[1] != want[1] ? 0 : deltaMovement.f_82480_, got[2] != want[2] ? 0 : deltaMovement.f_82481_);
        if (onGround) {
            if (f_19789_ > 0)
                m_142535_(f_19789_, 1.0F, m_269291_().fall());
            f_19789_ = 0.0F;
            walked += Math.hypot(got[0], got[2]);
            if (walked > 1.5) {
                walked = 0;
                BlockPos below = m_20183_().m_7495_();
                m_7355_(below, level.m_8055_(below));
            }
        } else if (got[1] < 0) { f_19789_ -= (float) got[1]; }
        for (BlockPos p : cells(bb.m_82400_(-1.0E-7)))
            level.m_8055_(p).m_60682_(level, p, this);
    }

    private List<BlockPos> cells(AABB box) {
        List<BlockPos> cells = new ArrayList<>();
        for (int x = (int) Math.floor(box.f_82288_); x <= (int) Math.floor(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y <= (int) Math.floor(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z <= (int) Math.floor(box.f_82293_); z++)
                    cells.add(new BlockPos(x, y, z));
        return cells;
    }

    // The collision boxes of the blocks in the region, in world space.
    private List<AABB> blockBoxes(AABB region) {
        List<AABB> boxes = new ArrayList<>();
        for (BlockPos p : cells(region)) {
            VoxelShape shape = level.m_8055_(p).m_60812_(level, p);
            if (!shape.m_83281_())
                boxes.add(shape.box.move(p.x(), p.y(), p.z()));
        }
        return boxes;
    }

    private static double clip(AABB b, AABB box, int axis, double d) {
        for (int other = 0; other < 3; other++)
            if (other != axis && (b.max(other) <= box.min(other) || b.min(other) >= box.max(other)))
                return d;
        if (d > 0 && b.min(axis) >= box.max(axis) - 1.0E-7)
            return Math.min(d, b.min(axis) - box.max(axis));
        if (d < 0 && b.max(axis) <= box.min(axis) + 1.0E-7)
            return Math.max(d, b.max(axis) - box.min(axis));
        return d;
    }
}
