// Stand-in for the media player library: told about DRM session events of a source.
package drm;

public interface DrmEventListener {
}
