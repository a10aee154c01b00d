// A payment order held by the backend stand-in (BackendServer): made by the create-order request
// (web checkout) or by a UPI payment report. It is unpaid until a test's own call
// BackendServer.markOrderPaid(id) marks it paid; nothing else does.
package backend;

public final class Order {
    public final String id;
    public final String deviceId;
    public final String planId;
    public final String amount;
    /** "web" (create order) or "upi" (payment report). */
    public final String source;
    public final long createdAt;
    volatile boolean paid;
    volatile boolean hold;
    volatile long paidAt;

    Order(String id, String deviceId, String planId, String amount, String source) {
        this.id = id;
        this.deviceId = deviceId;
        this.planId = planId;
        this.amount = amount;
        this.source = source;
        this.createdAt = System.currentTimeMillis();
    }

    public boolean isPaid() {
        return paid;
    }

    /** Marked on hold by BackendServer.markOrderHold(id): the start API then says payment_status "2". */
    public boolean isOnHold() {
        return hold;
    }

    public long paidAt() {
        return paidAt;
    }

    @Override
    public String toString() {
        return "Order(" + id + ", device " + deviceId + ", plan " + planId + ", " + source + ", " + (paid ? "paid" : "unpaid") + ")";
    }
}
