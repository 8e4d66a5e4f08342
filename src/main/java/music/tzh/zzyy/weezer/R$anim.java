/*
 * Declares an empty final class in this package, with no members.
 */
package music.tzh.zzyy.weezer;

public final class R$anim {
}
