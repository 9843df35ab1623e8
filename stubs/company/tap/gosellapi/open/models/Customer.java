/* Stand-in of goSell's customer (see stubs/company/tap/gosellapi/GoSellSDK.java). */
package company.tap.gosellapi.open.models;

public final class Customer {
    private final String id;
    private final String email;
    private final String firstName;
    private final String lastName;

    private Customer(String id, String email, String firstName, String lastName) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static final class CustomerBuilder {
        private final String id;
        private String email;
        private String firstName;
        private String lastName;

        public CustomerBuilder(String id) {
            this.id = id;
        }

        public CustomerBuilder email(String email) {
            this.email = email;
            return this;
        }

        public CustomerBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public CustomerBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Customer build() {
            return new Customer(id, email, firstName, lastName);
        }
    }
}
