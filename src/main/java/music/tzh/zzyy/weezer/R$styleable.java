/*
 * Holds one public constant, attributeIds, a fixed array of eleven int values.
 */
package music.tzh.zzyy.weezer;

public final class R$styleable {
    public static final int[] attributeIds = new int[]{16842927, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969280, 2130969395};
}
