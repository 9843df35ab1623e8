package app.user

/** Per-checkout holder of the user's data, created by the checkout module's factory. */
class UserDataHolder
