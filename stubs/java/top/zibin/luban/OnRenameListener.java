// Stand-in for Luban (top.zibin:Luban, not served): see Luban.
package top.zibin.luban;

public interface OnRenameListener {
    /** The name of the compressed file made from the image at filePath. */
    String rename(String filePath);
}
