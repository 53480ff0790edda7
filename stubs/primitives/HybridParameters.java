// Stand-in for Tink's KMS envelope parameters: KEK URI (typeUrl) and DEK template.
package primitives;

public final class HybridParameters {
  public final String typeUrl;
  public final TemplateBytes template;

  public HybridParameters(String typeUrl, TemplateBytes template) {
    this.typeUrl = typeUrl;
    this.template = template;
  }
}
