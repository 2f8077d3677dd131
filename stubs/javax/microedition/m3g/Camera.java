package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): a
 * camera node.
 */
public class Camera extends Node {
}
