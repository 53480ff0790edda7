// Stand-in for the media player library: a media format (id and sample MIME type).
package media;

public final class Session {
  public final String id, sampleMimeType;

  public Session(String id, String sampleMimeType) {
    this.id = id;
    this.sampleMimeType = sampleMimeType;
  }

  @Override
  public String toString() {
    return "Format(" + id + ", " + sampleMimeType + ")";
  }
}
