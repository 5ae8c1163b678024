package comman.services.billing;

/**
 * Stand-in for the billing helper's inventory: nothing is ever owned.
 */
public class Inventory {

	public Inventory() {
	}

	public Purchase getPurchase(String sku) {
		return null;
	}
}
