// Stand-in for ijkplayer's IjkTimedText.
package tv.danmaku.ijk.media.player;

public class IjkTimedText {
}
