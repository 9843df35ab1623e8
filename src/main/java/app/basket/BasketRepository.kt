package app.basket

/** Basket holder created by the checkout module's factory. */
class BasketRepository
