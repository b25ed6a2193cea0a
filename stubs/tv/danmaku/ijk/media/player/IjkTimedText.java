// Stand-in for ijkplayer's timed text (a subtitle line), which no registry here serves.
package tv.danmaku.ijk.media.player;

public class IjkTimedText {
}
