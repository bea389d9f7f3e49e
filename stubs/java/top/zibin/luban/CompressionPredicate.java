// Stand-in for Luban (top.zibin:Luban, not served): see Luban.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at path as it is. */
    boolean apply(String path);
}
