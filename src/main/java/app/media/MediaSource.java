/*
 * Declares how a media source is built from a media item by a factory, prepared with a listener
 * that receives each refreshed timeline, asked for periods by id, and released. Event, DRM event
 * and source info listeners are added and removed on separate paths. MediaPeriodId is the value
 * key for a period: a period uid plus ad position and window sequence, with -1 marking an absent
 * index. Its equals and hashCode cover every field, so ids can serve as map keys.
 */
package app.media;

import android.os.Handler;

import analytics.PlayerId;

public interface MediaSource {

    public interface MediaSourceFactory {
        /**
         * Both defaults do nothing, so factories that ignore these settings need not override
         * them.
         */
        @Deprecated
        default void setChunklessPreparationEnabled(boolean enabled) {
        }

        default void setMetadataCallback(text.MetadataCallback fallbackProvider) {
        }

        MediaSource createMediaSource(core.MediaItem mediaItem);
    }

    public interface SourceInfoListener {
        void onSourceInfoRefreshed(BaseMediaSource source, common.Timeline timeline);
    }

    /**
     * Sources count as dynamic by default; only a FixedMediaSource reports false.
     */
    default boolean isDynamic() {
        return !(this instanceof FixedMediaSource);
    }

    core.MediaItem getMediaItem();

    /**
     * Null means no timeline is known before preparation.
     */
    default common.Timeline getInitialTimeline() {
        return null;
    }

    MediaPeriod createPeriod(MediaPeriodId id, upstream.Allocator allocator, long startPositionUs);

    default void prepareSource(core.MediaItem mediaTransferListener) {
    }

    void prepareSourceInfo(SourceInfoListener listener, datasource.TransferListener mediaTransferListener, PlayerId playerId);

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void releaseSource();

    void releasePeriod(MediaPeriod mediaPeriod);

    void unprepareSource(SourceInfoListener listener);

    void addSourceInfoListener(SourceInfoListener listener);

    void removeSourceInfoListener(SourceInfoListener listener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void addDrmEventListener(Handler handler, drm.DrmEventListener eventListener);

    void removeDrmEventListener(drm.DrmEventListener eventListener);

    public static final class MediaPeriodId {
        /**
         * Set to -1 when the period is not an ad; isAd tests only this field.
         */
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        /**
         * Set to -1 when no later ad group is known.
         */
        public final int nextAdGroupIndex;
        public final Object periodUid;
        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid) {
            // E.g. new MediaPeriodId(uid) gives windowSequenceNumber -1, and adGroupIndex,
            // adIndexInAdGroup and nextAdGroupIndex all -1.
            this(-1L, periodUid);
        }

        public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
            this(periodUid, -1, -1, windowSequenceNumber, -1);
        }

        public MediaPeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
            this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        public final MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            // Returns the same instance when the uids are equal, so no new id is allocated; the
            // uid must not be null because equals is called on it.
            return this.periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
        }

        public final boolean isAd() {
            return this.adGroupIndex != -1;
        }

        public final boolean equals(Object obj) {
            boolean matches;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MediaPeriodId)) {
                return false;
            }
            MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
            // All five fields must match; uids are compared with equals, so ids built from equal
            // but distinct uid objects are equal.
            if (this.periodUid.equals(mediaPeriodId.periodUid) && this.adGroupIndex == mediaPeriodId.adGroupIndex && this.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup && this.windowSequenceNumber == mediaPeriodId.windowSequenceNumber && this.nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // 527 is 17 times 31, the usual seed-and-multiplier mix. The long sequence number is
            // cast to int, so only its low 32 bits count; e.g. 1 and 4294967297 hash alike while
            // the ids stay unequal.
            return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
        }
    }
}
