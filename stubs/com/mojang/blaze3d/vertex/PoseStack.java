// Stand-in for Minecraft's PoseStack: a real matrix stack (JOML).
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

/**
 * Entries hold only a pose matrix, without Minecraft's normal matrix.
 */
public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); }

    public void m_85849_() { stack.pop(); }

    public void m_85841_(float x, float y, float z) { stack.peek().scale(x, y, z); }

    public void m_252880_(float x, float y, float z) { stack.peek().translate(x, y, z); }

    public void m_252781_(Quaternionf rotation) { stack.peek().rotate(rotation); }

    public Matrix4f pose() { return stack.peek(); }
}
