/*
 * Callback that ShowStartAppAds calls when its ad loading ends.
 */
package applications.era.chatapplication;

public interface IAdListenerShow {
    public void hideLoder();
}
