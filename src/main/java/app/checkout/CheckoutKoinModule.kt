package app.checkout

val checkoutModule: org.koin.core.module.Module =
    org.koin.dsl.module(false) {
        factory(
            qualifier = null,
            definition = {
                shipping.ShippingRatesPresenter()
            }
        )
        factory(
            qualifier = null,
            definition = checkout.CheckoutStepViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.ProductViewModelFactory
        )
        factory(
            qualifier = null,
            definition = checkout.DeliveryAddressViewModelFactory
        )
        factory(
            qualifier = null,
            definition = checkout.StandardDeliveryMethodViewModelFactory
        )
        factory(
            qualifier = null,
            definition = checkout.StandardDeliveryAddressViewModelFactory
        )
        factory(
            qualifier = null,
            definition = checkout.CheckoutContactViewModelFactory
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
            definition = checkout.CheckoutDeliveryViewModelDefinition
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
            definition = checkout.UserObserverFactoryDefinition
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
            definition = checkout.DeliveryViewModelFactory
        )
        factory(
            qualifier = null,
            definition = checkout.UserViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.FactoryModuleLambda
        )
    }
