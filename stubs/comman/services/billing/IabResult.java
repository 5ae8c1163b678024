package comman.services.billing;

/**
 * Stand-in for the billing helper's result: a response code, 0 meaning success.
 */
public class IabResult {
	private int response;

	IabResult(int response) {
		this.response = response;
	}

	public int getResponse() {
		return response;
	}

	public boolean isSuccess() {
		return response == 0;
	}
}
