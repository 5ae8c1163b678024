package comman.services.billing;

/**
 * Stand-in for the billing helper's purchase record.
 */
public class Purchase {
	private String sku;
	private String developerPayload;

	/**
	 * Takes no purchase JSON or signature.
	 */
	Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
