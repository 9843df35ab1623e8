package app.checkout

val checkoutModule: org.koin.core.module.Module =
    org.koin.dsl.module(false) {
        factory(
            qualifier = null,
            definition = {
                shipping.ShippingRatesPresenter(get())
            }
        )
        factory(
            qualifier = null,
            definition = {
                cart.AddressViewModel(get(), get(), get())
            }
        )
        factory(
            qualifier = null,
            definition = app.checkout.checkoutViewModelFactory2
        )
        factory(
            qualifier = null,
            definition = app.checkout.paymentViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.productViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutViewModelFactory3
        )
        factory(
            qualifier = null,
            definition = app.checkout.OrderViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentViewModelFactory2
        )
        factory(
            qualifier = null,
            definition = app.checkout.AuthViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.AuthViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.BasketViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutViewModelDefinition2
        )
        factory(
            qualifier = null,
            definition = app.checkout.SingleScopeViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutStoreViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.UserFactoryDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentFactoryDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutStateFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.CartViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.MapApiFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.ServiceFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.BasketFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.factoryModuleLambda
        )
    }
