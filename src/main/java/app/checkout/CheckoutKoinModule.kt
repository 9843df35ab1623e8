/*
 * Registers the checkout definitions in a Koin module, each as a factory, so every request for one
 * of these types builds a new instance instead of reusing a shared one. A few entries use inline
 * lambdas. The rest pass named objects from this package that implement Function2<Scope,
 * ParametersHolder, T>, which matches Koin's definition type, so Koin calls their invoke with the
 * requesting scope on each request. Passing false leaves createdAtStart off, so nothing is built
 * when the module loads.
 */
package app.checkout

/**
 * Types listed here can be resolved only once this value has been loaded into Koin.
 */
val checkoutModule: org.koin.core.module.Module =
    org.koin.dsl.module(false) {
        // Each get() in a lambda resolves the constructor parameter by its inferred type from the
        // same scope, so resolution fails at request time if that type has no loaded definition.
        factory(
            qualifier = null,
            definition = {
                shipping.ShippingRatesPresenter(get())
            }
        )
        // The three get() calls are resolved independently by each parameter's type, so two
        // parameters of one type receive separate lookups of that type.
        factory(
            qualifier = null,
            definition = {
                cart.AddressViewModel(get(), get(), get())
            }
        )
        // A named definition object is passed in place of a lambda, and Koin invokes it with the
        // scope and any parameters given at injection.
        factory(
            qualifier = null,
            definition = app.checkout.checkoutViewModelFactory2
        )
        factory(
            qualifier = null,
            definition = app.checkout.deliveryMethodViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.deliveryCustomFieldsViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.DeliveryAddressViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.StandardDeliveryMethodViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.StandardDeliveryAddressViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutContactViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.StandardContactDetailsViewModelDefinition
        )
        // With a null qualifier each entry is keyed only by its result type, so a second
        // definition for the same type in any loaded module conflicts with this one.
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.CheckoutPaymentViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.StandardCheckoutViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.AddressCustomFieldsViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.StandardPaymentMethodViewModelDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.UserDataHolderDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.DeliveryMethodAdapterDefinition
        )
        factory(
            qualifier = null,
            definition = app.checkout.PlacePredictionAdapterFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PickAddressViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PickPlaceViewModelFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PlacesRepositoryFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.PaymentMethodAdapterFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.AddressDeliveryMethodAdapterFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.BasketRepositoryFactory
        )
        factory(
            qualifier = null,
            definition = app.checkout.ShippingRateViewModelDefinition
        )
        // This last factory follows the same rule, so code that injects this type gets a new
        // instance on every lookup.
        factory(
            qualifier = null,
            definition = app.checkout.checkoutFlowStateFactory
        )
    }
